/**
 * Deze interface <code>AaiBot</code> definieert de basisfuncties die een Aai-Robot kan uitvoeren.
 * Voor de opdracht hoef je geen codes te wijzigen in deze methode. Elke oproep
 *  ter een beweging kost een punt batterij. In de simulatie staat de batterij
 *  op 50 punten, oproepen buiten de batterijvoorraad resulteren in een 
 *  <code>BatteryEmptyException</code>.  
 */
public interface AaiBot {
	
	/**
	 * Deze constante <code>OPTIMAL_MOVE</code> kan gebruikt worden bij het
	 *  <code>move</code> statement. Een bot zal vanaf een willekeurige positie in het vakje, 
	 *  na deze beweging zich altijd binnen een ander vakje bevinden. 
	 */
	static final int OPTIMAL_MOVE = 16;
	
	/**
	 * <code>turn</code> draait de robot amounds graden. (positief links negatief rechts).
	 * @param amount 
	 *  Het aantal graden dat de robot moet draaien. (Positief naar links,
	 *   negatief naar rechts.)
	 * @return 
	 *  Het aantal graden dat de robot is gedraaid
	 * @throws BatteryEmptyException 
	 *  Wanneer de batterij leeg is, bvb omdat je teveel bewegingen in je 
	 *   algoritme hebt gezet.
	 */
	int turn(int amount);
	
	/**
	 * <code>move</code> beweegt het robotje voorwaarts (negatief: achterwaarts). De beweging
	 *  stopt zodra de bumper iets raakt of de robot op een tegel van een andere kleur komt.
	 * @param amount 
	 *  Het aantal stappen dat de robot moet bewegen.
	 * @return 
	 *  Het aantal stappen dat gelukt is.
	 * @throws BatteryEmptyException 
	 *  Wanneer de batterij leeg is, bvb omdat je teveel bewegingen in je 
	 *   algoritme hebt gezet.
	 */
	int move(int amount);
	
	/**
	 * @return <code>true</code> als de robot op de starttegel staat.
	 */
	boolean isStart();

	/**
	 * @return <code>true</code> als de robot op de thuistegel staat.
	 */
	boolean isHome();
	
	/**
	 * @return <code>true</code> als de robot op een lichte tegel staat.
	 */
	boolean isOnLightTile();
	
	/**
	 * @return <code>true</code> als de robot op een donkere tegel staat.
	 */
	
	public boolean isOnDarkTile();
	
	/**
	 * @return <code>true</code> als de vooruitgang botst, <code>false</code> als
	 *  er nog ruimte is om vooruit te kunnen rijden.
	 */
	public boolean isBumperPressed();
}
