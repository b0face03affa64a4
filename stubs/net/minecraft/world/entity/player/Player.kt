// Stand-in for a Minecraft player.
package net.minecraft.world.entity.player

class Player
