package unnamed;

import java.util.HashMap;

/**
 * What the decompiled BackupUtil reads of androidx FileProvider's (private) path strategy: the
 * provider's authority and its roots, root name to directory. Built by {@link FileProvider}.
 */
public final class FilePathStrategy {
    public final String authority;
    /**
     * This is a raw map of root name to canonical directory, filled after construction by
     * FileProvider.
     */
    public final HashMap roots = new HashMap();

    public FilePathStrategy(String authority) {
        this.authority = authority;
    }
}
