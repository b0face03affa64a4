/*
 * The mod's two settings, filled by AutoConfig from its JSON file.
 */
package ru.selledor.morexp

import me.shedaniel.autoconfig.ConfigData

@me.shedaniel.autoconfig.annotation.Config(name = MoreXP.MOD_ID)
class Config : ConfigData {
    @JvmField
    var ignoreEnderDragon = false

    @JvmField
    var secondDragonXp = 500
}
