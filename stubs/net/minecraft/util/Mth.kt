// Stand-in for Minecraft's math helpers.
package net.minecraft.util

object Mth {
    @JvmStatic
    fun m_14143_(value: Float) = kotlin.math.floor(value).toInt()
}
