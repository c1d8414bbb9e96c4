// Stand-in for the host's API.
package com.microchip.mplab.modules.pcg.core.elements;

import java.util.List;

public class SaveConfigurationData {

    private final List<Initializer> initializers;

    public SaveConfigurationData(List<Initializer> initializers) {
        this.initializers = initializers;
    }
}
