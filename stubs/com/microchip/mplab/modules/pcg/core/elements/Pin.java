// Stand-in for the host's API.
package com.microchip.mplab.modules.pcg.core.elements;

public class Pin {
}
