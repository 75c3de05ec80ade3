// Stand-in for Fabric API's packet sender; the mod answers through ServerPlayNetworking instead.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
