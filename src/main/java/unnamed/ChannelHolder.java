/*
 * Close offers Unit to an owned event channel without suspending and ignores whether the send
 * succeeded.
 */
package unnamed;

import kotlin.Unit;

public final class ChannelHolder implements CloseableChannel {
    public final EventChannel channel = ObjectsUtil.newChannel(0, 7, null);

    @Override
    public final void close() {
        this.channel.trySend(Unit.INSTANCE);
    }
}
