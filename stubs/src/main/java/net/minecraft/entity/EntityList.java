// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use.
package net.minecraft.entity;

import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.world.World;

/** Makes an entity for the few vanilla mob names the stand-in has; null for any other name. */
public class EntityList {
    public static Entity func_75620_a(String name, World world) {
        if ("Pig".equals(name)) return new EntityPig(world);
        if ("Skeleton".equals(name)) return new EntitySkeleton(world);
        return null;
    }
}
