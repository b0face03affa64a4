/*
 * Takes over the ender dragon's death tick: each call advances a shared death counter, spawns
 * particles late in the animation, lifts the body and drops experience in bursts plus one final
 * share before removing the dragon. The total comes from the config and the fight object's state,
 * and the vanilla body is always skipped.
 */
package ru.selledor.morexp.mixin;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.end.EndDragonFight;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.selledor.morexp.Config;
import ru.selledor.morexp.ConfigHelper;

@Mixin(EnderDragon.class)
public class MixinEnderDragon extends Mob
{
    /**
     * Shadowed from the dragon and may be null, so each use below checks it first.
     */
    @Shadow private EndDragonFight f_31073_;

    /**
     * Shadowed death counter; every timed step below keys off it, from 1 for the sound to 200 for
     * removal.
     */
    @Shadow public int f_31084_;

    protected MixinEnderDragon(EntityType<? extends Mob> entityType, Level level) {
        super(entityType, level);
    }

    @Shadow @Nullable
    private Player unlimitedLastHurtByPlayer = null;

    // Replaces the vanilla death animation so that the amount of dropped experience can be configured.
    @Inject(method = "tickDeath", at = @At("HEAD"), cancellable = true)
    public void tickDeath(CallbackInfo ci)
    {
        if (this.f_31073_ != null)
        {
            this.f_31073_.m_64096_(((EnderDragon) (Object) this));
        }

        this.f_31084_++;
        // Values 180 through 200 give 21 ticks with one particle each, scattered on all three axes
        // around a point two blocks above the dragon.
        if (this.f_31084_ >= 180 && this.f_31084_ <= 200) {
            float offsetX = (this.f_19796_.m_188501_() - 0.5F) * 8.0F;
            float offsetY = (this.f_19796_.m_188501_() - 0.5F) * 4.0F;
            float offsetZ = (this.f_19796_.m_188501_() - 0.5F) * 8.0F;
            this.m_9236_().m_7106_(ParticleTypes.f_123812_, this.m_20185_() + offsetX, this.m_20186_() + 2.0D + offsetY, this.m_20189_() + offsetZ, 0.0D, 0.0D, 0.0D);
        }

        // When this game rule is off, neither the bursts nor the final share drop.
        boolean dropLoot = this.m_9236_().m_46469_().m_46207_(GameRules.f_46135_);
        Config config = ConfigHelper.getConfig();
        int experience = 500;
        // With no fight object the amount starts at 500; with one, 12000 applies when the config
        // ignores the fight or the call returns false.
        if (this.f_31073_ != null && (config.ignoreEnderDragon || !this.f_31073_.m_64099_())) {
            experience = 12000;
        }

        // A configured value other than 500 replaces the 500 of a later kill; 12000 stays.
        if (experience == 500 && config.secondDragonXp != 500) {
            experience = config.secondDragonXp;
        }

        // Experience and the sound event only happen on the server.
        if (this.m_9236_() instanceof ServerLevel) {
            if (this.f_31084_ > 150 && this.f_31084_ % 5 == 0 && dropLoot) {

                // The per-burst share and the final share add up to the whole amount. Bursts fire
                // at counter values 155, 160, ... 200, which is 10 bursts. With 12000, each burst
                // is 960, making 9600, and the final drop adds 2400. With 500, the
                // bursts give 10 × 40 = 400 plus 100.
                int award = net.minecraftforge.event.ForgeEventFactory.getExperienceDrop((EnderDragon)(Object)this, unlimitedLastHurtByPlayer, (Mth.m_14143_((float) experience * 0.08F)));
                ExperienceOrb.m_147082_((ServerLevel) this.m_9236_(), this.m_20182_(), award);
            }

            // Global dragon death sound
            if (this.f_31084_ == 1 && !this.m_20067_()) {
                this.m_9236_().m_6798_(1028, this.m_20183_(), 0);
            }
        }

        // Runs on both sides every tick, lifting the body 0.1 blocks per tick.
        this.m_6478_(MoverType.SELF, new Vec3(0.0D, 0.1F, 0.0D));
        // Last tick: drop the final share, report the death to the fight, then remove the entity.
        if (this.f_31084_ == 200 && this.m_9236_() instanceof ServerLevel) {
            if (dropLoot) {
                int award = net.minecraftforge.event.ForgeEventFactory.getExperienceDrop((EnderDragon)(Object)this, unlimitedLastHurtByPlayer, (Mth.m_14143_((float) experience * 0.2F)));
                ExperienceOrb.m_147082_((ServerLevel) this.m_9236_(), this.m_20182_(), award);
            }

            if (this.f_31073_ != null) {
                this.f_31073_.m_64085_(((EnderDragon) (Object) this));
            }

            this.m_142687_(Entity.RemovalReason.KILLED);
            this.m_146850_(GameEvent.f_223707_);
        }

        // Stops the vanilla method from running too, which would add its own counter step and
        // experience.
        ci.cancel();
    }
}
