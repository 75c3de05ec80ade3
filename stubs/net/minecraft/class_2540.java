// Stand-in for Minecraft's packet buffer, over a netty buffer.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public class class_2540 {

    private final ByteBuf buf;

    public class_2540(ByteBuf buf) {
        this.buf = buf;
    }

    public class_2540 writeBoolean(boolean value) {
        buf.writeBoolean(value);
        return this;
    }

    public boolean readBoolean() {
        return buf.readBoolean();
    }
}
