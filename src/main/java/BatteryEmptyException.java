/**
 * Elke beweging incl. turn kost een batterij punt. Wanneer er
 *  teveel wordt gebruikt word de batterij empty en raakt je 
 *   opdracht in gevaar.
 */
public class BatteryEmptyException extends RuntimeException {
	/**
	 * Construct a new BatteryEmptyException 
	 */
    public BatteryEmptyException() {
        // Thrown by RobotEnvironment.renderFrame once counted frames pass the limit. RobotTester
        // catches it.
        super("AaiBot : Battery Empty.");
    }
}
