// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public float field_70177_z;
    public boolean field_70128_L;

    /**
     * Keeps only the world; Minecraft's also assigns an entity id.
     */
    public Entity(World world) { field_70170_p = world; }

    public void func_70034_d(float yawHead) {}

    public boolean func_70089_S() { return !field_70128_L; }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
