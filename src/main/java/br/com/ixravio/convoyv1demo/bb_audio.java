/*
 * Provides a static audio layer over the single gxtkAudio held in bb_device2. bb_SetAudioDevice
 * stores that device and is called from bb_app_AppDevice.bb_AppDevice_new. Every other function
 * dereferences bb_device2, so it must be set first. Loaded samples are wrapped in bb_audio_Sound,
 * and music calls pass paths, flags and volume straight to the device.
 */
package br.com.ixravio.convoyv1demo;

class bb_audio{
	static gxtkAudio bb_device2;
	public static int bb_SetAudioDevice(gxtkAudio t_dev){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/audio.monkey<56>";
		bb_device2=t_dev;
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/audio.monkey<55>";
		bb_std_lang.popErr();
		return 0;
	}
	
	/**
	 * Returns null when the device yields no sample for the path. Callers must check for this
	 * before bb_PlaySound, which reads t_sound.bb_sample and would fail on a null sound.
	 */
	public static bb_audio_Sound bb_LoadSound(String t_path){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/audio.monkey<60>";
		gxtkSample t_sample=bb_device2.LoadSample(t_path);
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/audio.monkey<61>";
		if((t_sample)!=(null)){
			bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/audio.monkey<61>";
			bb_audio_Sound r_obj=(new bb_audio_Sound()).bb_Sound_new(t_sample);
			bb_std_lang.popErr();
			return r_obj;
		}
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/audio.monkey<59>";
		bb_std_lang.popErr();
		return null;
	}
	
	public static int bb_PlayMusic(String t_path,int t_flags){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/audio.monkey<89>";
		// Returns the device's result unchanged.
		int r=bb_device2.PlayMusic(t_path,t_flags);
		bb_std_lang.popErr();
		return r;
	}
	
	public static int bb_StopMusic(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/audio.monkey<93>";
		bb_device2.StopMusic();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/audio.monkey<92>";
		bb_std_lang.popErr();
		return 0;
	}
	
	/**
	 * A Sound whose bb_sample is null is skipped silently. The method returns 0 either way.
	 */
	public static int bb_PlaySound(bb_audio_Sound t_sound,int t_channel,int t_flags){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/audio.monkey<65>";
		if((t_sound.bb_sample)!=(null)){
			bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/audio.monkey<65>";
			bb_device2.PlaySample(t_sound.bb_sample,t_channel,t_flags);
		}
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/audio.monkey<64>";
		bb_std_lang.popErr();
		return 0;
	}
	
	public static int bb_SetMusicVolume(float t_volume){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/audio.monkey<101>";
		bb_device2.SetMusicVolume(t_volume);
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/audio.monkey<100>";
		bb_std_lang.popErr();
		return 0;
	}
}
