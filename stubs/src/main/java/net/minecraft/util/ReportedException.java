// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use.
package net.minecraft.util;

import net.minecraft.crash.CrashReport;

public class ReportedException extends RuntimeException {
    public ReportedException(CrashReport report) {
        super(report.func_71501_a(), report.func_71505_b());
    }
}
