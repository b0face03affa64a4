package ru.selledor.morexp

import me.shedaniel.autoconfig.AutoConfig
import net.fabricmc.loader.api.FabricLoader

object ConfigHelper {
    // Falls back to default values when Cloth Config is not installed
    @JvmStatic
    fun getConfig(): Config {
        return if (isConfigLoaded()) {
            AutoConfig.getConfigHolder(Config::class.java).config
        } else {
            // Each call builds a fresh instance, so edits to it are not kept.
            Config()
        }
    }

    private fun isConfigLoaded(): Boolean {
        // Requires exactly one loaded mod with this id.
        return FabricLoader.getInstance().allMods.filter {
                mod -> mod.metadata.id == "cloth_config"
        }.size == 1
    }
}
