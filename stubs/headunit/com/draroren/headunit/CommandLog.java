package com.draroren.headunit;

import java.util.ArrayList;

/** What a stand-in service was sent, in order: one line a command, its name and values. */
public class CommandLog extends ArrayList<String> {
    public void add(String call, Object... values) {
        StringBuilder line = new StringBuilder(call);
        for (Object value : values) {
            line.append(' ').append(value);
        }
        add(line.toString());
    }
}
