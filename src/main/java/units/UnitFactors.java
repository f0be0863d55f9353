/*
 * Fills two lookup tables, one for areas and one for lengths, when the object is built. Nothing in
 * this class changes them afterwards.
 */
package units;

import java.util.HashMap;
import java.util.Map;

/**
 * Conversion factors of the converter's units, keyed by the names the unit dialogs give.
 * areaFactors holds square metres per unit, so value x from / to converts an area;
 * lengthFactors holds units per metre, so to / from x value converts a length.
 */
public final class UnitFactors {
    public final Map<String, Double> areaFactors = new HashMap<>();
    public final Map<String, Double> lengthFactors = new HashMap<>();

    /**
     * Both converters pass 2; the factors do not depend on it.
     */
    public UnitFactors(int kind) {
        double squareFoot = 0.09290304;
        // Worked example: 2 Acre to Hectare is 2 × 4046.8564224 / 10000 ≈ 0.8094.
        areaFactors.put("Hectare", 10000.0);
        areaFactors.put("Square Meter", 1.0);
        areaFactors.put("Square Foot", squareFoot);
        areaFactors.put("Square Inch", 0.00064516);
        // A marla is 272.25 square feet, a kanal 20 marla and a guntha 1089 square feet.
        areaFactors.put("Marla", 272.25 * squareFoot);
        areaFactors.put("Kanal", 5445 * squareFoot);
        areaFactors.put("Square Yard", 0.83612736);
        areaFactors.put("Acre", 4046.8564224);
        areaFactors.put("Square Mile", 2589988.110336);
        areaFactors.put("Square Kilometer", 1000000.0);
        areaFactors.put("Square Centimeter", 0.0001);
        areaFactors.put("Square Millimeter", 0.000001);
        // Works out to 1089 × 0.09290304 ≈ 101.17 square metres.
        areaFactors.put("Guntha", 1089 * squareFoot);

        // Lengths are stored inverted, as units per metre. For example, 3 Foot to Meter is 1.0 /
        // (1 / 0.3048) × 3 = 0.9144.
        lengthFactors.put("Mile", 1 / 1609.344);
        lengthFactors.put("Yard", 1 / 0.9144);
        lengthFactors.put("Meter", 1.0);
        lengthFactors.put("Kilometer", 0.001);
        lengthFactors.put("Foot", 1 / 0.3048);
        lengthFactors.put("Inch", 1 / 0.0254);
        lengthFactors.put("Centimeter", 100.0);
        lengthFactors.put("Millimeter", 1000.0);
    }
}
