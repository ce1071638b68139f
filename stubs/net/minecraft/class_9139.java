// Stand-in for Minecraft 1.21.11's PacketCodec (class_9139): nothing is sent over a network here.
package net.minecraft;

public interface class_9139<V> {
}
