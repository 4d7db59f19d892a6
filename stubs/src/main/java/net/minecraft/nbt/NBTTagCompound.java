// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** A missing key reads as "", 0, false or an empty tag. */
public class NBTTagCompound extends NBTBase {
    /**
     * Keys keep the order they were set in, for copies and toString alike; the game's compound
     * keeps them in a HashMap, which has no such order.
     */
    private final Map<String, NBTBase> tagMap = new LinkedHashMap<String, NBTBase>();

    @Override
    public byte func_74732_a() { return 10; }

    public boolean func_74764_b(String key) { return tagMap.containsKey(key); }

    public void func_74782_a(String key, NBTBase tag) { tagMap.put(key, tag); }

    public void func_74774_a(String key, byte value) { tagMap.put(key, new NBTPrimitive((byte) 1, value)); }

    public void func_74777_a(String key, short value) { tagMap.put(key, new NBTPrimitive((byte) 2, value)); }

    public void func_74768_a(String key, int value) { tagMap.put(key, new NBTPrimitive((byte) 3, value)); }

    public void func_74776_a(String key, float value) { tagMap.put(key, new NBTPrimitive((byte) 5, value)); }

    public void func_74757_a(String key, boolean value) { func_74774_a(key, (byte) (value ? 1 : 0)); }

    public void func_74778_a(String key, String value) { tagMap.put(key, new NBTTagString(value)); }

    public int func_74762_e(String key) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTPrimitive ? ((NBTPrimitive) tag).func_150287_d() : 0;
    }

    public byte func_74771_c(String key) { return (byte) func_74762_e(key); }

    public short func_74765_d(String key) { return (short) func_74762_e(key); }

    /**
     * Tests the whole int, where the game tests getByte: an int tag of 256 reads true here but
     * false in the game, as (byte) 256 is 0.
     */
    public boolean func_74767_n(String key) { return func_74762_e(key) != 0; }

    public float func_74760_g(String key) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTPrimitive ? ((NBTPrimitive) tag).func_150288_h() : 0.0F;
    }

    public String func_74779_i(String key) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : "";
    }

    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    /** The list under key, where it holds tags of the given type (or none). */
    public NBTTagList func_150295_c(String key, int type) {
        NBTBase tag = tagMap.get(key);
        if (tag instanceof NBTTagList && (((NBTTagList) tag).func_74745_c() == 0 || ((NBTTagList) tag).func_150303_d() == type)) {
            return (NBTTagList) tag;
        }
        return new NBTTagList();
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) copy.func_74782_a(e.getKey(), e.getValue().func_74737_b());
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof NBTTagCompound && ((NBTTagCompound) o).tagMap.equals(tagMap); }

    @Override
    public int hashCode() { return tagMap.hashCode(); }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) {
            out.append(out.length() > 1 ? "," : "").append(e.getKey()).append(':').append(e.getValue());
        }
        return out.append('}').toString();
    }
}
