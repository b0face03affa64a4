/*
 * Runs the mod through the stub server. Each test points the config folder at a fresh temporary
 * directory, may write morexp.json, starts the server, then kills dragons and compares the
 * experience they drop. The level, fight and first dragon are shared, so any later dragon in a
 * test joins a fight that already has a kill. Calling start again re-reads the file, so its
 * settings apply only to dragons killed after that call.
 */
package ru.selledor.morexp

import host.killDragon
import host.startServer
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.server.level.ServerLevel
import net.minecraft.world.entity.Entity.RemovalReason.KILLED
import net.minecraft.world.entity.boss.enderdragon.EnderDragon
import net.minecraft.world.level.GameRules
import net.minecraft.world.level.dimension.end.EndDragonFight
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class MoreXPTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val level = ServerLevel()
    private val fight = EndDragonFight()
    private val dragon = EnderDragon(level, fight)

    private fun start(json: String?, vararg mods: String = arrayOf("cloth_config")) {
        FabricLoader.configDir = folder.root
        json?.let { folder.root.resolve("morexp.json").writeText(it) }
        startServer(*mods)
    }

    @Test
    fun firstKillDrops12000In11OrbsThenEachLater500() {
        start(null)
        // No file existed, so the defaults were written out.
        assertEquals("{\"ignoreEnderDragon\":false,\"secondDragonXp\":500}", folder.root.resolve("morexp.json").readText())
        assertEquals(12000, killDragon(dragon))
        assertEquals(11, level.orbs.size)
        assertEquals(KILLED, dragon.removalReason)
        assertEquals(true, fight.m_64099_())
        assertEquals(500, killDragon(EnderDragon(level, fight)))
    }

    @Test
    fun doMobLootOffDropsNothingAndStillRemovesTheDragon() {
        start(null)
        level.m_46469_().off += GameRules.f_46135_
        assertEquals(0, killDragon(dragon))
        assertEquals(KILLED, dragon.removalReason)
    }

    @Test
    fun settingsInTheFileReachTheDragon() {
        start("{\"secondDragonXp\": 3000}")
        assertEquals(12000, killDragon(dragon))
        assertEquals(3000, killDragon(EnderDragon(level, fight)))
        start("{\"ignoreEnderDragon\": true}")
        assertEquals(12000, killDragon(EnderDragon(level, fight)))
    }

    @Test
    fun withoutClothConfigTheDefaultsApply() {
        // cloth_config is not listed here, and the test expects the file's 3000 to be ignored.
        start("{\"secondDragonXp\": 3000}", MoreXP.MOD_ID)
        assertEquals(500, ConfigHelper.getConfig().secondDragonXp)
    }
}
