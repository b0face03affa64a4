// Stand-in for Cloth Config's AutoConfig: registers configs, keeps what was read.
package me.shedaniel.autoconfig

import me.shedaniel.autoconfig.annotation.Config
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer

interface ConfigData

class ConfigHolder<T>(val config: T)

object AutoConfig {
    private val configs = mutableMapOf<Class<*>, Any>()

    fun <T : ConfigData> register(type: Class<T>, factory: (Config, Class<T>) -> GsonConfigSerializer<T>) {
        configs[type] = factory(type.getAnnotation(Config::class.java), type).deserialize()
    }

    /**
     * An unregistered type yields a null config here, whereas AutoConfig throws.
     */
    fun <T : ConfigData> getConfigHolder(type: Class<T>) = ConfigHolder(type.cast(configs[type]))
}
