// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use.
package net.minecraft.nbt;

/** Type ids as the game has them: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound. */
public abstract class NBTBase {
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();

    /** Every numeric tag; a numeric getter reads any of them. */
    public static class NBTPrimitive extends NBTBase {
        private final byte id;
        private final Number value;

        public NBTPrimitive(byte id, Number value) {
            this.id = id;
            this.value = value;
        }

        @Override
        public byte func_74732_a() { return id; }

        @Override
        public NBTBase func_74737_b() { return this; }

        public int func_150287_d() { return (int) Math.floor(value.doubleValue()); }

        public float func_150288_h() { return value.floatValue(); }

        @Override
        public boolean equals(Object o) {
            return o instanceof NBTPrimitive && ((NBTPrimitive) o).id == id && ((NBTPrimitive) o).value.equals(value);
        }

        @Override
        public int hashCode() { return value.hashCode(); }

        @Override
        public String toString() { return value + (id == 3 ? "" : String.valueOf(" bsiLfd".charAt(id))); }
    }
}
