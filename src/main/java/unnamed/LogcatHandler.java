/*
 * Forwards java.util.logging records to Android's log through one shared instance. Each record's
 * level maps to an Android priority and its logger name maps to a tag. The message, plus any stack
 * trace, is printed line by line in chunks. close and flush do nothing, since publish writes
 * straight to Log.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public final class LogcatHandler extends Handler {
    public static final LogcatHandler instance = new LogcatHandler();

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void publish(LogRecord record) {
        CopyOnWriteArraySet loggers = LogConfig.loggers;
        String name = record.getLoggerName();
        int recordLevel = record.getLevel().intValue();
        Level info = Level.INFO;
        // Android priorities: 5 = WARN, 4 = INFO, 3 = DEBUG
        int level;
        // Anything above INFO, such as WARNING or SEVERE, prints as WARN; anything below INFO,
        // such as FINE, prints as DEBUG.
        if (recordLevel > info.intValue()) {
            level = 5;
        } else if (record.getLevel().intValue() == info.intValue()) {
            level = 4;
        } else {
            level = 3;
        }
        String msg = record.getMessage();
        Throwable throwable = record.getThrown();
        // A tag configured for the logger name wins; otherwise a tag is taken from the name with a
        // limit of 23.
        String tag = (String) LogConfig.tagsByLogger.get(name);
        if (tag == null) {
            tag = StringSearch.take(23, name);
        }
        // Nothing is formatted or printed when the tag's priority is disabled.
        if (Log.isLoggable(tag, level)) {
            if (throwable != null) {
                msg = msg + '\n' + Log.getStackTraceString(throwable);
            }
            int length = msg.length();
            int i = 0;
            // For "ab", a newline, then "cd", the first pass prints "ab" and sets i to 3; the
            // second pass finds no newline, prints "cd" and sets i to 6, which ends the loop.
            while (i < length) {
                int newline = StringSearch.indexOf(msg, '\n', i, 4);
                if (newline == -1) {
                    newline = length;
                }
                // split each line into chunks of at most 4000 characters
                while (true) {
                    int end = Math.min(newline, i + 4000);
                    Log.println(level, tag, msg.substring(i, end));
                    // Stepping past end skips the newline itself; a 9000-character line prints as
                    // chunks of 4000, 4000 and 1000 characters.
                    if (end >= newline) {
                        i = end + 1;
                        break;
                    }
                    i = end;
                }
            }
        }
    }
}
