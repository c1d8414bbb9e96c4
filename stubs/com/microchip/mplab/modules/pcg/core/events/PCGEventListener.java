// Stand-in for the host's API.
package com.microchip.mplab.modules.pcg.core.events;

public interface PCGEventListener {

    void pcgSettingChanged(PCGEvent evt);
}
