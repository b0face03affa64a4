// Stand-in for Fabric Loader: the loaded mods and the config folder.
package net.fabricmc.loader.api

import java.io.File

class ModMetadata(val id: String)

class ModContainer(val metadata: ModMetadata)

object FabricLoader {
    var allMods = listOf<ModContainer>()
    /**
     * A File, not Fabric's Path.
     */
    var configDir = File("config")

    @JvmStatic
    fun getInstance() = this
}
