// Stands in for the Minecraft server: loads the plug-in that plugin.yml names and runs typed commands.
import java.util.Arrays;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {
	public static void main(String[] args) throws Exception {
		String yml = new Scanner(StandInServer.class.getResourceAsStream("/plugin.yml"), "UTF-8").useDelimiter("\\A").next();
		// Takes the main class from a line starting "main: " by text match, instead of parsing the
		// YAML as Bukkit does.
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.replaceAll("(?s).*\nmain: ([^\n]*).*", "$1")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		
		Player player = new Player();
		PlayerInventory inv = player.getInventory();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] words = in.nextLine().trim().split("\\s+");
			int at = words[0].equals("console") ? 1 : 0;
			try{
				if(words[0].equals("give")){
					String[] item = (words[1] + ":0").split(":");
					int slot = 0;
					while(inv.getItem(slot) != null){
						slot++;
					}
					inv.setItem(slot, new ItemStack(Material.valueOf(item[0]), Integer.parseInt(words[2]), (short) 0, Byte.parseByte(item[1])));
				}
				else if(words[0].equals("hold")){
					player.heldSlot = Integer.parseInt(words[1]);
				}
				else if(words[0].equals("perm")){
					player.permissions.add(words[1]);
				}
				else if(words[0].equals("inv")){
					for(int i = 0; i < inv.getSize(); i++){
						if(inv.getItem(i) != null){
							System.out.println(i + " " + inv.getItem(i));
						}
					}
				}
				else if(words[at].startsWith("/")){
					CommandSender sender = at == 1 ? System.out::println : player;
					String label = words[at].substring(1);
					Matcher usage = Pattern.compile("\n  " + Pattern.quote(label) + ":\n(    .*\n)*?    usage: (.*)").matcher(yml);
					if(!usage.find()){
						System.out.println("Unknown command: " + label);
					}
					else if(!plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, at + 1, words.length))){
						sender.sendMessage(usage.group(2).replace("<command>", label));
					}
				}
			}
			catch(RuntimeException e){
				System.out.println("Bad input: " + e);
			}
			for(String message : player.messages){
				System.out.println(message);
			}
			player.messages.clear();
		}
		plugin.onDisable();
	}
}
