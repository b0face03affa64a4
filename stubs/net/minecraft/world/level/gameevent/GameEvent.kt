// Stand-in for Minecraft's game events.
package net.minecraft.world.level.gameevent

object GameEvent {
    const val f_223707_ = "entity_die"
}
