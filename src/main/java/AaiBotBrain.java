/**
 * Het is dan ook echt de bedoeling dat dit een robot is. Hier moet je jezelf helemaal uitleven.
 * Je mag je klasse volledig naar eigen wens invullen, je hebt één methode <code>findHome</code> 
 * welke wordt aangeroepen zodra je robot loskomt. 
 */
public class AaiBotBrain {
    /**
     * The test passes only if the bot is on a home tile when this returns or the battery runs out.
     */
    public void findHome(AaiBot bot) {
        // laat je bot hier lekker ploeteren.
    }
}
