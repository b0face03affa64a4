/*
 * Registers Config with AutoConfig at startup, stored through Gson, so ConfigHelper's holder
 * lookup has something to return.
 */
package ru.selledor.morexp

import me.shedaniel.autoconfig.AutoConfig
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer
import net.fabricmc.api.ModInitializer
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object MoreXP : ModInitializer {
	/**
	 * MOD_ID is a compile-time constant and gets inlined, so using it before its declaration still
	 * yields the real name.
	 */
	@JvmStatic
	val LOGGER: Logger = LoggerFactory.getLogger(MOD_ID)
	const val MOD_ID = "morexp"

	override fun onInitialize() {
		AutoConfig.register(Config::class.java, ::GsonConfigSerializer)
	}
}
