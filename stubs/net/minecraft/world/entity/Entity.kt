// Stand-in for Minecraft's entities and experience orbs.
package net.minecraft.world.entity

import net.minecraft.server.level.ServerLevel
import net.minecraft.world.level.Level
import net.minecraft.world.phys.Vec3

class RandomSource : java.util.Random() {
    fun m_188501_() = nextFloat()
}

class EntityType<T>

enum class MoverType { SELF }

open class Entity(private val level: Level) {
    enum class RemovalReason { KILLED }

    @JvmField
    val f_19796_ = RandomSource()
    private var position = Vec3(0.0, 0.0, 0.0)
    var removalReason: RemovalReason? = null

    fun m_9236_() = level
    fun m_20185_() = position.x
    fun m_20186_() = position.y
    fun m_20189_() = position.z
    fun m_20182_() = position
    fun m_20183_() = position
    fun m_20067_() = false
    fun m_146850_(event: Any) {}

    fun m_6478_(type: MoverType, delta: Vec3) {
        position = Vec3(position.x + delta.x, position.y + delta.y, position.z + delta.z)
    }

    fun m_142687_(reason: RemovalReason) {
        removalReason = reason
    }
}

open class Mob(type: EntityType<out Mob>, level: Level) : Entity(level) {
    protected open fun tickDeath() {}

    /**
     * Runs only tickDeath, on every call. Minecraft's tick does much more and reaches tickDeath
     * only once the mob's health is zero.
     */
    fun tick() = tickDeath()
}

object ExperienceOrb {
    @JvmStatic
    fun m_147082_(level: ServerLevel, position: Vec3, amount: Int) {
        level.orbs += amount
    }
}
