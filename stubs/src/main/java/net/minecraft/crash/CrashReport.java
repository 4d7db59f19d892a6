// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use.
package net.minecraft.crash;

public class CrashReport {
    private final String field_71513_a;
    private final Throwable field_71511_b;

    public CrashReport(String description, Throwable cause) {
        field_71513_a = description;
        field_71511_b = cause;
    }

    /**
     * Unlike Minecraft, never unwraps a ReportedException's report.
     */
    public static CrashReport func_85055_a(Throwable cause, String description) { return new CrashReport(description, cause); }

    public String func_71501_a() { return field_71513_a; }

    public Throwable func_71505_b() { return field_71511_b; }
}
