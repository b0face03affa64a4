// Stand-in for Minecraft's server world; it keeps the orbs dropped in it.
package net.minecraft.server.level

import net.minecraft.world.level.Level

class ServerLevel : Level() {
    val orbs = mutableListOf<Int>()
}
