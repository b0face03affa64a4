// Stand-in for Minecraft's dragon fight; it remembers whether a dragon was killed.
package net.minecraft.world.level.dimension.end

class EndDragonFight {
    private var dragonKilled = false

    fun m_64096_(dragon: Any) {}
    fun m_64099_() = dragonKilled

    fun m_64085_(dragon: Any) {
        dragonKilled = true
    }
}
