// Stand-in for a Minecraft world and its game rules.
package net.minecraft.world.level

open class Level {
    private val gameRules = GameRules()

    fun m_46469_() = gameRules
    fun m_7106_(particle: Any, x: Double, y: Double, z: Double, dx: Double, dy: Double, dz: Double) {}
    fun m_6798_(event: Int, position: Any, data: Int) {}
}

class GameRules {
    val off = mutableSetOf<String>()

    /**
     * Any rule not in off reads true, though some Minecraft rules default to false.
     */
    fun m_46207_(rule: String) = rule !in off

    companion object {
        const val f_46135_ = "doMobLoot"
    }
}
