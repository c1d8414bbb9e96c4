// Stand-in for the host's API.
package com.microchip.mplab.modules.pcg.core;

import java.util.HashMap;
import java.util.Map;

public class Module {

    private final String name;
    private final Map<String, Property> data = new HashMap<>();

    public Module(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setProperty(String group, String name, String value) {
        data.put(group + "/" + name, new Property(value));
    }

    public Property getProperty(String group, String name) {
        return data.get(group + "/" + name);
    }

    public static class Property {

        private final String value;

        Property(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
