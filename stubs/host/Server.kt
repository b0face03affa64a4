// Stand-in for a Minecraft server with Fabric: loads the mod and lets dragons die in one End.
package host

import net.fabricmc.loader.api.FabricLoader
import net.fabricmc.loader.api.ModContainer
import net.fabricmc.loader.api.ModMetadata
import net.minecraft.server.level.ServerLevel
import net.minecraft.world.entity.boss.enderdragon.EnderDragon
import net.minecraft.world.level.dimension.end.EndDragonFight
import ru.selledor.morexp.MoreXP

fun startServer(vararg mods: String) {
    FabricLoader.getInstance().allMods = mods.map { ModContainer(ModMetadata(it)) }
    MoreXP.onInitialize()
}

// The experience a dragon drops until it is removed (200 ticks at most).
fun killDragon(dragon: EnderDragon): Int {
    val orbs = (dragon.m_9236_() as ServerLevel).orbs
    val before = orbs.sum()
    repeat(200) {
        if (dragon.removalReason == null) {
            dragon.tick()
        }
    }
    return orbs.sum() - before
}

fun main(args: Array<String>) {
    startServer(MoreXP.MOD_ID, "cloth_config")
    val level = ServerLevel()
    val fight = EndDragonFight()
    repeat(args.firstOrNull()?.toInt() ?: 2) {
        println("Dragon ${it + 1} dropped ${killDragon(EnderDragon(level, fight))} experience")
    }
}
