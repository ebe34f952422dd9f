/*
 * Keeps up to five music file names by slot and plays, stops or sets the volume of music through
 * bb_audio. bbm_AddMusic must fill a slot before bbm_Play uses it. Only the name is stored here,
 * so any loading is left to bb_PlayMusic.
 */
package br.com.ixravio.convoyv1demo;

class bb_libSound_BankMusic
{
	String bb_fileExtension="";
	String[] bb_fileName=bb_std_lang.stringArray(5);
	public bb_libSound_BankMusic bb_BankMusic_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSound.monkey<3>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Stores path plus an .ogg extension at slot id; for example, music/theme becomes
	 * music/theme.ogg. id must be 0..4, and a repeated id overwrites the earlier name.
	 */
	public int bbm_AddMusic(int id,String path){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSound.monkey<17>";
		bb_fileExtension="ogg";
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSound.monkey<24>";
		bb_fileName[id]=path+"."+bb_fileExtension;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSound.monkey<8>";
		bb_std_lang.popErr();
		return 0;
	}
	/**
	 * Plays the music named in slot id, passing 1 to bb_PlayMusic when loop is true and 0
	 * otherwise.
	 */
	public int bbm_Play(int id,boolean loop){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSound.monkey<27>";
		int v=0;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSound.monkey<28>";
		if(loop){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSound.monkey<28>";
			v=1;
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSound.monkey<29>";
		bb_audio.bb_PlayMusic(bb_fileName[id],v);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSound.monkey<26>";
		bb_std_lang.popErr();
		return 0;
	}
	/**
	 * Stops music through bb_audio; no slot is involved.
	 */
	public int bbm_StopMusicChannel(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSound.monkey<33>";
		bb_audio.bb_StopMusic();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSound.monkey<32>";
		bb_std_lang.popErr();
		return 0;
	}
	/**
	 * Passes volume straight to bb_audio without checking its range.
	 */
	public int bbm_SetVolume(float volume){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSound.monkey<38>";
		bb_audio.bb_SetMusicVolume(volume);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSound.monkey<37>";
		bb_std_lang.popErr();
		return 0;
	}
}
