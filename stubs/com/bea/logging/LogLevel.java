// Stand-in for com.bea.logging: the server log levels, as java.util.logging levels.
package com.bea.logging;

import java.util.logging.Level;

public class LogLevel extends Level {
    public static final LogLevel FINE = new LogLevel("FINE", Level.FINE.intValue());
    public static final LogLevel INFO = new LogLevel("INFO", Level.INFO.intValue());
    public static final LogLevel WARNING = new LogLevel("WARNING", Level.WARNING.intValue());

    protected LogLevel(String name, int value) {
        super(name, value);
    }
}
