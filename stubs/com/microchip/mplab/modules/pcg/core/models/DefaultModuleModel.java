// Stand-in for the host's API.
package com.microchip.mplab.modules.pcg.core.models;

import com.microchip.mplab.modules.pcg.core.elements.Initializer;

import java.util.ArrayList;
import java.util.List;

public class DefaultModuleModel implements ModuleConfigurationModel {

    private final List<Initializer> initializers = new ArrayList<>();

    public DefaultModuleModel(String modeName) {
    }

    public List<Initializer> getInitializers() {
        return initializers;
    }

    public void cleanUp() {
        initializers.clear();
    }
}
