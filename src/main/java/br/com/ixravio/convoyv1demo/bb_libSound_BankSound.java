/*
 * Loads up to ten sounds into numbered slots and plays them through bb_audio, moving to a new
 * channel on every play. bbm_AddSound loads the file when the slot is filled, so bbm_Play only
 * looks up the loaded sound. All slots share one channel counter, so consecutive plays of any
 * sounds go to different channels until twenty plays wrap it back to 0.
 */
package br.com.ixravio.convoyv1demo;

class bb_libSound_BankSound
{
	String bb_fileExtension="";
	String[] bb_fileName=bb_std_lang.stringArray(10);
	bb_audio_Sound[] bb_snd=new bb_audio_Sound[10];
	/**
	 * Channel for the next bbm_Play; it stays within 0..19.
	 */
	int bb_channel=0;
	public bb_libSound_BankSound bb_BankSound_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSound.monkey<44>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Builds path.ogg for slot id (0..9) and loads it right away. A repeated id replaces both the
	 * name and the loaded sound.
	 */
	public int bbm_AddSound(int id,String path){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSound.monkey<60>";
		bb_fileExtension="ogg";
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSound.monkey<67>";
		bb_fileName[id]=path+"."+bb_fileExtension;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSound.monkey<68>";
		bb_snd[id]=bb_audio.bb_LoadSound(bb_fileName[id]);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSound.monkey<51>";
		bb_std_lang.popErr();
		return 0;
	}
	/**
	 * Plays slot id on the current channel with loop flag 1 or 0, then moves to the next channel.
	 * For example, after a play on channel 19 the counter wraps to 0.
	 */
	public int bbm_Play(int id,boolean loop){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSound.monkey<72>";
		int v=0;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSound.monkey<73>";
		if(loop){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSound.monkey<73>";
			v=1;
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSound.monkey<74>";
		bb_audio.bb_PlaySound(bb_snd[id],bb_channel,v);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSound.monkey<75>";
		bb_channel+=1;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSound.monkey<76>";
		// cycle through 20 sound channels
		if(bb_channel>=20){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSound.monkey<77>";
			bb_channel=0;
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSound.monkey<71>";
		bb_std_lang.popErr();
		return 0;
	}
}
