// Stand-in for the Fabric loader's client entrypoint type (the loader is not served here).
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
