/*
 * Keeps a ten-entry high-score table that is loaded from the app's saved state, or seeded with a
 * built-in default table, and drawn as text rows. bbm_initialize must run first: it creates the
 * ten Score objects and then calls bbm_Load2, which parses the saved string into bb_jsonStructure
 * and copies each record's nick, points and stage into bb_score. bbm_Save writes the JSON
 * structure back through bb_app.bb_SaveState. bbm_Show prints the copied rows with bb_font, which
 * starts null and must be assigned by the caller before drawing.
 */
package br.com.ixravio.convoyv1demo;

class bb_libScore_SaveScore{

	//GLOBAL VARIABLES

	bb_libFont_Font bb_font = null;
	/**
	 * Fixed at ten slots; the entries stay null until bbm_initialize fills them, so neither the
	 * load loop nor bbm_Show may run before it.
	 */
	bb_libScore_Score[] bb_score = new bb_libScore_Score[10];
	/**
	 * Raw string last read from saved state; an empty value means nothing has been saved yet.
	 */
	String bb_dataStorage = "";
	bb_libJson_SimpleJson bb_jsonStructure = new bb_libJson_SimpleJson().bb_SimpleJson_new();

	//FUNCTIONS

	public bb_libScore_SaveScore bb_SaveScore_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<11>";
		bb_std_lang.popErr();
		return this;
	}

	public int bbm_Save(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<41>";
		// Persists the text form of bb_jsonStructure, so changes made directly to bb_score objects
		// are not saved by this call.
		bb_app.bb_SaveState(this.bb_jsonStructure.bbm_ToString());
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<40>";
		bb_std_lang.popErr();
		return 0;
	}

	public int bbm_Load2(boolean debug){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<81>";
		bb_dataStorage=bb_app.bb_LoadState();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<83>";
		// An empty saved string or debug=true takes the default table, so debug ignores saved
		// scores. Either table then fills bb_score.
		if(bb_dataStorage.length()!=0 && !debug){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<108>";
			this.bb_jsonStructure.bbm_SetJson(bb_dataStorage);
		}else{
			//No saved data (or debug mode): fill in the default score table
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<85>";
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<86>";
			// Ten records with points falling from 5000 to 500 in steps of 500 and stage falling
			// from 10 to 1.
			String initialScore="{'nick': 'Joe'\t\t, 'points':5000 , 'stage':10}\n";
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<87>";
			initialScore=initialScore+"{'nick': 'Mike'\t\t, 'points':4500 , 'stage':9}\n";
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<88>";
			initialScore=initialScore+"{'nick': 'Mario'\t\t, 'points':4000 , 'stage':8}\n";
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<89>";
			initialScore=initialScore+"{'nick': 'Petter'\t\t, 'points':3500 , 'stage':7}\n";
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<90>";
			initialScore=initialScore+"{'nick': 'Alan'\t\t, 'points':3000 , 'stage':6}\n";
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<91>";
			initialScore=initialScore+"{'nick': 'Mike'\t\t, 'points':2500 , 'stage':5}\n";
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<92>";
			initialScore=initialScore+"{'nick': 'Mario'\t\t, 'points':2000 , 'stage':4}\n";
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<93>";
			initialScore=initialScore+"{'nick': 'Petter'\t\t, 'points':1500 , 'stage':3}\n";
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<94>";
			initialScore=initialScore+"{'nick': 'Alan'\t\t, 'points':1000 , 'stage':2}\n";
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<95>";
			initialScore=initialScore+"{'nick': 'Alan'\t\t, 'points':500  , 'stage':1}\n";

			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<99>";
			this.bb_jsonStructure.bbm_SetJson(initialScore);
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<97>";
			// Saving the defaults at once means the next load finds non-empty state and takes the
			// saved branch.
			this.bbm_Save();
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<101>";
		// The bound is inclusive, so bbm_MaxItens must return at most 9, the last index of
		// bb_score, or the loop runs past the array.
		for(int y=0;y<=this.bb_jsonStructure.bbm_MaxItens();y=y+1){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<102>";
			this.bb_score[y].bb_nick=this.bb_jsonStructure.bbm_GetValue(y,"nick");
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<103>";
			// trim removes surrounding whitespace before parsing; a value that is not a plain
			// integer makes Integer.parseInt throw NumberFormatException.
			this.bb_score[y].bb_points=Integer.parseInt(this.bb_jsonStructure.bbm_GetValue(y,"points").trim());
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<104>";
			this.bb_score[y].bb_stage=Integer.parseInt(this.bb_jsonStructure.bbm_GetValue(y,"stage").trim());
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<80>";
		bb_std_lang.popErr();
		return 0;
	}

	public int bbm_initialize(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<19>";
		for(int x=0;x<=9;x++){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<20>";
			this.bb_score[x]=new bb_libScore_Score().bb_Score_new();
		}
	
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<24>";
		// Passing false lets saved scores win over the default table when they exist.
		this.bbm_Load2(false);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<17>";
		bb_std_lang.popErr();
		return 0;
	}

	public int bbm_Show (int posX,int posY){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<28>";
		for(int y=0;y<=this.bb_jsonStructure.bbm_MaxItens();y=y+1){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<29>";
			// Rows are 15 pixels apart, with nick, points and stage in columns at offsets 0, 100
			// and 200; for y=2, posX=10, posY=40 the points print at (110, 70).
			this.bb_font.bbm_print(this.bb_score[y].bb_nick,0+posX,15*y+posY);
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<30>";
			this.bb_font.bbm_print(String.valueOf(this.bb_score[y].bb_points),100+posX,15*y+posY);
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<31>";
			this.bb_font.bbm_print(String.valueOf(this.bb_score[y].bb_stage),200+posX,15*y+posY);
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<27>";
		bb_std_lang.popErr();
		return 0;
	}

}
