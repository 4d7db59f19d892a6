// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use.
package net.minecraft.nbt;

/**
 * Parses the game's NBT text, such as {@code {Name:"x",Count:3b,ench:[{id:16s,lvl:5s}]}}: compounds, lists, quoted and
 * bare strings, and numbers with their b/s/L/f/d suffix.
 */
public class JsonToNBT {
    private final String text;
    private int pos;

    private JsonToNBT(String text) { this.text = text; }

    public static NBTBase func_150315_a(String text) throws NBTException {
        JsonToNBT parser = new JsonToNBT(text.trim());
        NBTBase tag = parser.value();
        if (parser.pos != parser.text.length()) throw new NBTException("Unexpected text after the tag at " + parser.pos + ": " + text);
        return tag;
    }

    private NBTBase value() throws NBTException {
        skipSpace();
        if (peek() == '{') {
            NBTTagCompound compound = new NBTTagCompound();
            pos++;
            while (!next('}')) {
                String key = token();
                if (key.isEmpty() || !next(':')) throw new NBTException("Expected key:value at " + pos + ": " + text);
                compound.func_74782_a(key, value());
                if (!next(',') && peek() != '}') throw new NBTException("Expected , or } at " + pos + ": " + text);
            }
            return compound;
        }
        if (peek() == '[') {
            NBTTagList list = new NBTTagList();
            pos++;
            while (!next(']')) {
                list.func_74742_a(value());
                if (!next(',') && peek() != ']') throw new NBTException("Expected , or ] at " + pos + ": " + text);
            }
            return list;
        }
        if (peek() == '"') {
            StringBuilder out = new StringBuilder();
            for (pos++; peek() != '"'; pos++) {
                if (pos >= text.length()) throw new NBTException("Unbalanced quotation: " + text);
                if (peek() == '\\') pos++;
                out.append(peek());
            }
            pos++;
            skipSpace();
            return new NBTTagString(out.toString());
        }
        return primitive(token());
    }

    private static NBTBase primitive(String token) throws NBTException {
        if (token.isEmpty()) throw new NBTException("Missing value");
        try {
            if (token.matches("[-+]?\\d+")) return new NBTBase.NBTPrimitive((byte) 3, Integer.parseInt(token));
            String number = token.substring(0, token.length() - 1);
            switch (Character.toLowerCase(token.charAt(token.length() - 1))) {
                case 'b': return new NBTBase.NBTPrimitive((byte) 1, Byte.parseByte(number));
                case 's': return new NBTBase.NBTPrimitive((byte) 2, Short.parseShort(number));
                case 'l': return new NBTBase.NBTPrimitive((byte) 4, Long.parseLong(number));
                case 'f': return new NBTBase.NBTPrimitive((byte) 5, Float.parseFloat(number));
                case 'd': return new NBTBase.NBTPrimitive((byte) 6, Double.parseDouble(number));
                // Double.parseDouble also takes forms such as 1e5, NaN or Infinity, so those bare
                // tokens become doubles here, while the game's parser matches digit patterns and
                // keeps them as strings.
                default: return new NBTBase.NBTPrimitive((byte) 6, Double.parseDouble(token));
            }
        } catch (NumberFormatException e) {
            return new NBTTagString(token);
        }
    }

    /** A bare key or value: up to the next separator. */
    private String token() {
        int start = pos;
        while (pos < text.length() && ",:{}[]\"".indexOf(peek()) < 0) pos++;
        return text.substring(start, pos).trim();
    }

    private boolean next(char c) throws NBTException {
        skipSpace();
        if (pos >= text.length()) throw new NBTException("Unexpected end of text: " + text);
        if (peek() != c) return false;
        pos++;
        skipSpace();
        return true;
    }

    private char peek() { return pos < text.length() ? text.charAt(pos) : 0; }

    private void skipSpace() {
        while (pos < text.length() && Character.isWhitespace(peek())) pos++;
    }
}
