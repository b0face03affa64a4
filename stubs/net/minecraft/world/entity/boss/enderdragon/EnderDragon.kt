// Stand-in for Minecraft's ender dragon with the mixin applied: does Mixin's part.
package net.minecraft.world.entity.boss.enderdragon

import net.minecraft.world.entity.EntityType
import net.minecraft.world.level.Level
import net.minecraft.world.level.dimension.end.EndDragonFight
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo
import ru.selledor.morexp.mixin.MixinEnderDragon

class EnderDragon(level: Level, fight: EndDragonFight?) : MixinEnderDragon(EntityType(), level) {
    init {
        // Sets the fight field by reflection, because Minecraft's constructor takes no fight.
        MixinEnderDragon::class.java.getDeclaredField("f_31073_").apply { isAccessible = true }.set(this, fight)
    }

    override fun tickDeath() = tickDeath(CallbackInfo("tickDeath", true))
}
