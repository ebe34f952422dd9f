/*
 * Static sprite helpers with three jobs: test whether a screen point hits a visible sprite, test
 * whether two visible sprites overlap, and step a sprite's alpha toward a fade limit. Each helper
 * reads the sprite's position, size, visibility or alpha fields directly. Only the click test uses
 * shared state: the device scale factors in bb_gameContext and the button state from bb_input.
 * Every return path calls popErr after the opening pushErr, so the two stay paired.
 */
package br.com.ixravio.convoyv1demo;

class bb_libSprite{
	//Functions
	static public boolean bb_spriteClicked(bb_libSprite_Sprite spriteClicked,float inputX,float inputY){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<299>";
		// Returns true only when the sprite is visible, button 0 is held, and the point lies
		// inside the sprite's scaled box with edges included. The caller passes inputX and inputY;
		// they are not read from bb_input here.
		boolean returnStatus=false;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<300>";
		// The sprite's box is stored unscaled, so it is scaled to device pixels and then truncated
		// to int. For example, bb_x=100 with scaleWidth=1.5 gives localX=150, and bb_width=41
		// gives 61.5, which becomes localW=61.
		int localX=(int)(spriteClicked.bb_x*bb_gameContext.bb_deviceScale.bb_scaleWidth);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<301>";
		int localY=(int)(spriteClicked.bb_y*bb_gameContext.bb_deviceScale.bb_scaleHeight);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<302>";
		int localW=(int)(spriteClicked.bb_width*bb_gameContext.bb_deviceScale.bb_scaleWidth);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<303>";
		int localH=(int)(spriteClicked.bb_height*bb_gameContext.bb_deviceScale.bb_scaleHeight);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<305>";
		if(spriteClicked.bb_isVisible && bb_input.bb_MouseDown(0)!=0){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<306>";
			// The first two alternatives are the same test. The third holds only when inputY
			// equals localY and the fourth only when inputY equals localY+localH, and the first
			// test already covers both. So the whole condition means localY <= inputY <=
			// localY+localH.
			if(inputY>=localY && (localY+localH>=inputY ) || inputY>=localY && (localY+localH>=inputY) || localY>=inputY && inputY>=localY || (localY+localH)>=inputY && inputY>=(localY+localH) ){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<308>";
				// The four X checks reduce the same way, to localX <= inputX <= localX+localW.
				// With localX=150 and localW=61, inputX=211 hits and 212 misses. The int bounds
				// are widened to float for these comparisons.
				if(inputX>=localX && (localX+localW)>=inputX ){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<309>";
					returnStatus=true;
				}
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<312>";
				if(inputX>=localX && (localX+localW)>=inputX){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<313>";
					returnStatus=true;
				}
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<316>";
				if(localX>=inputX && inputX>=localX){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<317>";
					returnStatus=true;
				}
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<320>";
				if((localX+localW)>=inputX && inputX>=(localX+localW)){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<321>";
					returnStatus=true;
				}
			}
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<325>";
		bb_std_lang.popErr();
		return returnStatus;
	}
	/**
	 * Compares the sprites' raw, unscaled boxes, unlike the click test. A null sprite returns
	 * false through the else branch, and a hidden sprite leaves the result false.
	 */
	static public boolean bb_spriteCollided(bb_libSprite_Sprite sprite1,bb_libSprite_Sprite sprite2){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<329>";
		boolean returnStatus=false;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<330>";
		if(sprite1!=null && sprite2!=null){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<333>";
			if(sprite1.bb_isVisible && sprite2.bb_isVisible){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<334>";
				// The clauses ask whether sprite2's top, sprite2's bottom, sprite1's top or
				// sprite1's bottom lies within the other sprite's vertical span. Together they
				// mean the spans overlap, and touching edges count.
				if(sprite2.bb_y>=sprite1.bb_y && sprite1.bb_y+sprite1.bb_height>=sprite2.bb_y || sprite2.bb_y+sprite2.bb_height>=sprite1.bb_y && sprite1.bb_y+sprite1.bb_height>=sprite2.bb_y+sprite2.bb_height || sprite1.bb_y>=sprite2.bb_y && sprite2.bb_y+sprite2.bb_height>=sprite1.bb_y || sprite1.bb_y+sprite1.bb_height>=sprite2.bb_y && sprite2.bb_y+sprite2.bb_height>=sprite1.bb_y+sprite1.bb_height ){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<336>";
					// Horizontal overlap is tested with the same four inclusive cases. For
					// example, sprite1 at x=0 with width 20 and sprite2 at x=20 both match here,
					// so sprites that only touch count as collided.
					if(sprite2.bb_x>=sprite1.bb_x && sprite1.bb_x+sprite1.bb_width>=sprite2.bb_x ){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<337>";
						returnStatus=true;
					}
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<340>";
					if(sprite2.bb_x+sprite2.bb_width>=sprite1.bb_x && sprite1.bb_x+sprite1.bb_width>=sprite2.bb_x+sprite2.bb_width ){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<341>";
						returnStatus=true;
					}
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<344>";
					if(sprite1.bb_x>=sprite2.bb_x && sprite2.bb_x+sprite2.bb_width>=sprite1.bb_x ){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<345>";
						returnStatus=true;
					}
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<348>";
					if(sprite1.bb_x+sprite1.bb_width>=sprite2.bb_x && sprite2.bb_x+sprite2.bb_width>=sprite1.bb_x+sprite1.bb_width ){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<349>";
						returnStatus=true;
					}
				}
			}
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<353>";
			bb_std_lang.popErr();
			return returnStatus;
		}else{
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<331>";
			bb_std_lang.popErr();
			return false;
		}
	}
	/**
	 * Returns 1 once the fade limit has been reached and 0 while alpha is still being stepped. Any
	 * action other than the exact, case-sensitive strings "fadeIn" and "fadeOut" leaves alpha
	 * unchanged and returns 0. A null action throws when compareTo is called on it.
	 */
	static public int bb_spriteAlphaControl(bb_libSprite_Sprite sprite,String action,float adjustValue){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<357>";
		boolean returnStatus=false;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<358>";
		if(action.compareTo("fadeIn")==0){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<359>";
			// Alpha is not clamped, so it can pass 0.8. For example, 0.8 plus 0.15 gives 0.95, and
			// only the next call returns 1.
			if(sprite.bb_alpha<=0.8f){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<360>";
				sprite.bb_alpha+=adjustValue;
			}else{
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<362>";
				returnStatus=true;
			}
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<365>";
		if(action.compareTo("fadeOut")==0){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<366>";
			// Alpha can likewise drop below zero. For example, 0.02 minus 0.05 gives -0.03, and
			// the next call returns 1.
			if(sprite.bb_alpha>0.01f){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<367>";
				sprite.bb_alpha-=adjustValue;
			}else{
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<369>";
				returnStatus=true;
			}
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<372>";
		bb_std_lang.popErr();
		return returnStatus?1:0;
	}
}
