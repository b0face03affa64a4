// Stand-in for Forge's event factory; no listener changes the amount.
package net.minecraftforge.event

object ForgeEventFactory {
    @JvmStatic
    fun getExperienceDrop(entity: Any, player: Any?, amount: Int) = amount
}
