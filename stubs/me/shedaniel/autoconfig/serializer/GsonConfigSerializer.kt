// Stand-in for Cloth Config's Gson serializer of <name>.json.
package me.shedaniel.autoconfig.serializer

import com.google.gson.Gson
import java.io.File
import me.shedaniel.autoconfig.ConfigData
import me.shedaniel.autoconfig.annotation.Config
import net.fabricmc.loader.api.FabricLoader

class GsonConfigSerializer<T : ConfigData>(definition: Config, private val type: Class<T>) {
    private val file = File(FabricLoader.getInstance().configDir, definition.name + ".json")

    fun deserialize(): T {
        if (file.exists()) {
            return Gson().fromJson(file.readText(), type)
        }
        val defaults = type.getDeclaredConstructor().newInstance()
        file.parentFile.mkdirs()
        // Writes compact JSON, whereas Cloth Config's serializer pretty-prints.
        file.writeText(Gson().toJson(defaults))
        return defaults
    }
}
