/*
 * Loads string-to-string mappings from a comma-separated text resource and answers lookups on
 * them. The pairs live in two parallel static lists where the same index links a source to its
 * destination, so every instance sees and adds to the same table. Duplicate sources and read
 * failures are reported through the NVLCommonFunctions logger passed to the constructor.
 */
package hu.tornetia.nvlstorageblocks.common.configs;

import hu.tornetia.nvlstorageblocks.common.NVLCommonFunctions;

import java.io.IOException;
import java.util.ArrayList;

public class NVLMappingsConfigFile {
	private NVLCommonFunctions logger;
	public static ArrayList<String> sources = new ArrayList<String>();
	public static ArrayList<String> destinations = new ArrayList<String>();
		
	public NVLMappingsConfigFile(NVLCommonFunctions common, String fileName){
		this.logger = common;
		// An empty file name creates the object without loading anything.
		if(!fileName.isEmpty()) loadMappings(fileName);
	}
	
	 protected void logLine(String msg){
		this.logger.logLine(this.getClass().getSimpleName(),msg);
	}
	
	public void addMapping(String from, String to){
		// The first mapping for a source wins; later ones are logged and dropped, which keeps both
		// lists the same length.
		if(!sources.contains(from)){
			sources.add(from);
			destinations.add(to);
		}else{
			logLine("addMapping: already exists: ["+from+"]");
		}
	}

	public int getMappingCount(){
		return sources.size();
	}
	
	public String getMapped(String from){
		String r = "";
		int idx = sources.indexOf(from);
		// Unknown sources give an empty string.
		if(idx > -1){
			r = destinations.get(idx);
		}
		return r;
	}

	public void loadMappings(String fileName){
		try{
			ArrayList<String> lines = NVLCommonFunctions.loadTextFile("/assets/"+NVLConfig.MODID.toLowerCase()+"/config/"+fileName);
			String line;
			for(int i=0;i < lines.size();i++){
				line = lines.get(i);
				// Blank lines and lines starting with ";", "/" or "#" are skipped. Only lines that
				// split into exactly two parts count, so "a,b,c" is ignored and no spaces are
				// trimmed.
				if(!line.isEmpty()&&!line.startsWith(";")&&!line.startsWith("/")&&!line.startsWith("#")){
					String[] parts = line.split(",");
					if(parts.length == 2) addMapping(parts[0],parts[1]);
				}
			}
		}catch(IOException e){
			// A read failure is only logged, and mappings added earlier stay in place.
			logLine("loadMappings: exception "+e.getMessage());
		}
	}

}
