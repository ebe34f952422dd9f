/*
 * Holds one gxtkSample. bb_LoadSound fills it through bb_Sound_new, while bb_Sound_new2 leaves
 * bb_sample null, which bb_PlaySound treats as nothing to play.
 */
package br.com.ixravio.convoyv1demo;

class bb_audio_Sound{
	gxtkSample bb_sample=null;
	
	public bb_audio_Sound bb_Sound_new(gxtkSample t_sample){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/audio.monkey<41>";
		bb_sample=t_sample;
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/audio.monkey<40>";
		bb_std_lang.popErr();
		return this;
	}
	
	public bb_audio_Sound bb_Sound_new2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/audio.monkey<38>";
		bb_std_lang.popErr();
		return this;
	}
}
