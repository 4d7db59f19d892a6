// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public float field_70759_as;

    public EntityLivingBase(World world) { super(world); }

    @Override
    public void func_70034_d(float yawHead) { field_70759_as = yawHead; }
}
