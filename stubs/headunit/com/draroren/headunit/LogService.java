package com.draroren.headunit;

import com.draroren.d531mc.logservice.ILogService;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the head unit's log service app (com.draroren.d531mc.logservice, not part of the SDK):
 * keeps each line logged to it, as "level/tag: message".
 */
public class LogService extends ILogService.Stub {
    public final List<String> lines = new ArrayList<>();

    @Override
    public void i(String tag, String message) {
        lines.add("I/" + tag + ": " + message);
    }

    @Override
    public void d(String tag, String message) {
        lines.add("D/" + tag + ": " + message);
    }

    @Override
    public void w(String tag, String message) {
        lines.add("W/" + tag + ": " + message);
    }

    @Override
    public void e(String tag, String message) {
        lines.add("E/" + tag + ": " + message);
    }
}
