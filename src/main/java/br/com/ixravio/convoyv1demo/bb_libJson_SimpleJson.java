/*
 * Turns text into a list of records and reads values back out of it. SetJson stores the raw text
 * and calls Parse, which keeps each line longer than 15 characters, strips braces and quotes, and
 * appends one JsonStorage whose line data reads like "name:a|id:7". GetValue finds a field by
 * record index and key, MaxItens gives the top index for loops, and ToString rebuilds each record
 * as {'name':'a','id':'7'} on its own line. The list is only ever appended to, so a second SetJson
 * adds records after the earlier ones rather than replacing them.
 */
package br.com.ixravio.convoyv1demo;

class bb_libJson_SimpleJson{
	/**
	 * Parsed records in input order; a record's position in this list is the index GetValue takes.
	 */
	bb_list_List bb_jsonData=new bb_list_List().bb_List_new();
	/**
	 * Raw text from the last SetJson call; Parse reads it but never changes it.
	 */
	String bb_jsonFileContent="";
	
	public bb_libJson_SimpleJson bb_SimpleJson_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<44>";
		bb_std_lang.popErr();
		return this;
	}
	public String bbm_ToString(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<58>";
		String result="";
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<59>";
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<59>";
		// With no records the loop never runs and the result is an empty string.
		for(bb_list_Enumerator enumerator=bb_jsonData.bbm_ObjectEnumerator();enumerator.bbm_HasNext();){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<59>";
			bb_libJson_JsonStorage data=(bb_libJson_JsonStorage)enumerator.bbm_NextObject();
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<61>";
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<62>";
			// Fields are stored as "key:value" joined by "|", so one split per level recovers
			// them.
			String[] jsonSplited=bb_std_lang.split(data.bb_lineData,"|");
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<64>";
			result=result+"{";
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<66>";
			for(int i=0;i<bb_std_lang.arrayLength(jsonSplited);i=i+1){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<68>";
				String[] jsonItemSplited=bb_std_lang.split(jsonSplited[i],":");
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<69>";
				// Only the text between the first and second ':' is written as the value.
				result=result+"'"+jsonItemSplited[0]+"':'"+jsonItemSplited[1]+"'";
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<71>";
				// A comma goes only between fields, never after the last one.
				if(i<bb_std_lang.arrayLength(jsonSplited)-1){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<72>";
					result=result+",";
				}
			}
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<76>";
			// For example, "name:a|id:7" becomes {'name':'a','id':'7'} followed by a newline.
			result=result+"}\n";
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<78>";
		bb_std_lang.popErr();
		return result;
	}
	// Each line longer than 15 characters is treated as one object; its fields are stored as "key:value" joined by "|".
	public int bbm_Parse(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<93>";
		String[] lines=bb_std_lang.split(bb_jsonFileContent,"\n");
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<94>";
		for(int x=0;x<=bb_std_lang.arrayLength(lines)-1;x=x+1){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<96>";
			// Lines of 15 characters or fewer, such as a lone "[" or "}", are skipped, and so is
			// any object that short, like {"a":"b"}.
			if(lines[x].length()>15){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<98>";
				// Braces and quotes are removed anywhere in the line, values included; for
				// example, {"name":"a","id":"7"}, becomes name:a,id:7, here.
				lines[x]=bb_std_lang.replace(lines[x],"{","");
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<99>";
				lines[x]=bb_std_lang.replace(lines[x],"}","");
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<100>";
				lines[x]=bb_std_lang.replace(lines[x],"\"","");
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<101>";
				lines[x]=bb_std_lang.replace(lines[x],"'","");
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<103>";
				// A comma inside a value splits it into separate items. Every item must then hold a
				// ':', except the empty one after a trailing comma, as on objects listed one per
				// line, which is dropped.
				String[] clearItems=bb_std_lang.split(lines[x],",");
				if(clearItems[bb_std_lang.arrayLength(clearItems)-1].trim().length()==0){
					clearItems=(String[])bb_std_lang.resizeArray(clearItems,bb_std_lang.arrayLength(clearItems)-1);
				}
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<105>";
				String cleanItems="";
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<107>";
				for(int y=0;y<=bb_std_lang.arrayLength(clearItems)-1;y=y+1){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<108>";
					// Trimming before and after the ':' split lets spacing like "name : a" be
					// stored as "name:a".
					clearItems[y]=clearItems[y].trim();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<109>";
					String[] itemData=bb_std_lang.split(clearItems[y],":");
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<111>";
					cleanItems=cleanItems+itemData[0].trim()+":"+itemData[1].trim();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<113>";
					if(y<bb_std_lang.arrayLength(clearItems)-1){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<114>";
						cleanItems=cleanItems+"|";
					}
				}
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<118>";
				// A new record goes at the end and its data is set through Last(), so records keep
				// the order of their lines.
				bb_jsonData.bbm_AddLast(new bb_libJson_JsonStorage().bb_JsonStorage_new());
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<118>";
				((bb_libJson_JsonStorage)bb_jsonData.bbm_Last()).bb_lineData=cleanItems;
			}
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<91>";
		bb_std_lang.popErr();
		return 0;
	}
	public int bbm_SetJson(String strData){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<83>";
		bb_jsonFileContent=strData;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<84>";
		// Parsing happens at once; records from earlier calls stay in the list ahead of the new
		// ones.
		bbm_Parse();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<82>";
		bb_std_lang.popErr();
		return 0;
	}
	// Index of the last stored item (-1 when empty).
	public int bbm_MaxItens(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<88>";
		// A count of 3 gives 2, so a loop from 0 to MaxItens() inclusive visits each index
		// GetValue accepts.
		int max=bb_jsonData.bbm_Count()-1;
		bb_std_lang.popErr();
		return max;
	}
	/**
	 * Returns the value of key fieldName in the record at zero-based position idData, walking the
	 * list and counting positions as it goes.
	 */
	public String bbm_GetValue(int idData,String fieldName){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<124>";
		int item=0;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<125>";
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<125>";
		for(bb_list_Enumerator enumerator=bb_jsonData.bbm_ObjectEnumerator();enumerator.bbm_HasNext();){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<125>";
			bb_libJson_JsonStorage data=(bb_libJson_JsonStorage)enumerator.bbm_NextObject();
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<126>";
			// Only the record whose position equals idData is searched; the walk still runs on to
			// the end of the list when no field there matches.
			if(item==idData){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<128>";
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<129>";
				String[] jsonSplited=bb_std_lang.split(data.bb_lineData,"|");
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<131>";
				for(int i=0;i<bb_std_lang.arrayLength(jsonSplited);i=i+1){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<132>";
					String[] jsonItemSplited=bb_std_lang.split(jsonSplited[i],":");
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<134>";
					// Keys must match exactly, case included, and the first match wins if a key
					// appears twice.
					if(jsonItemSplited[0].compareTo(fieldName)==0){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<135>";
						String value=jsonItemSplited[1];
						// This early return pops the error frame itself, so pushErr and popErr
						// stay paired.
						bb_std_lang.popErr();
						return value;
					}
				}
			}
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<139>";
			item+=1;
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<123>";
		bb_std_lang.popErr();
		// An index out of range, a negative index, or a missing key all end here with an empty
		// string.
		return "";
	}
}
