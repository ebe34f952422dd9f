/*
 * Keeps a list of collectible item sprites, shows at most one of them at a time and applies its
 * bonus to the hero when the hero touches it. bbm_AddItem fills the list in advance. bbm_DropItem
 * makes a random roll and may pick one item, placing it at a given point. bbm_MoveItem is then
 * called repeatedly: it calls bbm_PutSprite2 on the active item, checks it against the hero and
 * adds the item's power to a hero attribute on contact. The shared field bb_itemDropped links the
 * calls: while it holds an index, further drops are refused; it returns to -1 when the item is
 * picked up or its movement ends.
 */
package br.com.ixravio.convoyv1demo;

class bb_libItemControl_ob {
	/**
	 * Items in insertion order. bb_itemDropped addresses them by 1-based position, so removing or
	 * reordering entries changes which item an index refers to.
	 */
	bb_list_List bb_item = new bb_list_List().bb_List_new();
	/**
	 * -1 means no item is active; any other value is the 1-based position of the dropped item in
	 * bb_item.
	 */
	int bb_itemDropped = -1;
	public bb_libItemControl_ob bb_ob_new() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<15>";bb_std_lang.popErr();
		return this;
	}
	/**
	 * Appends a new sprite and then configures it through bbm_Last, so every assignment relies on
	 * the item just added still being last. itemType goes into bb_status, which bbm_MoveItem reads
	 * to choose the hero attribute, and the animation frame starts at 0.
	 */
	public int bbm_AddItem(String imgPath, int imgCount, int itemType, int itemPower, int itemFrameStep, int itemDirection) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<20>";this.bb_item.bbm_AddLast(new bb_libSprite_Sprite().bb_Sprite_new());
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<21>";((bb_libSprite_Sprite)this.bb_item
			.bbm_Last()).bbm_ImgLoad2(imgPath,imgCount,false);
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<22>";((bb_libSprite_Sprite)this.bb_item
			.bbm_Last()).bb_status=itemType;
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<23>";((bb_libSprite_Sprite)this.bb_item
			.bbm_Last()).bb_frameStep=itemFrameStep;
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<24>";((bb_libSprite_Sprite)this.bb_item
			.bbm_Last()).bb_power=itemPower;
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<25>";((bb_libSprite_Sprite)this.bb_item
			.bbm_Last()).bb_actualFrame=0;
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<26>";((bb_libSprite_Sprite)this.bb_item
			.bbm_Last()).bb_direction=itemDirection;
		// Directions 1 and 5 turn on vertical movement with looping off, and 3 and 7 turn on
		// horizontal movement with looping off; other directions leave both flags at the sprite
		// defaults. These flags follow the direction given here, not the one later passed to
		// bbm_DropItem.
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<29>";if(itemDirection==1 || itemDirection==5){
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<30>";((bb_libSprite_Sprite)this.bb_item
				.bbm_Last()).bb_verticalMovementActivated=true;
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<31>";((bb_libSprite_Sprite)this.bb_item
				.bbm_Last()).bb_verticalLoop=false;
		}
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<33>";if(itemDirection==3 || itemDirection==7){
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<34>";((bb_libSprite_Sprite)this.bb_item
				.bbm_Last()).bb_horizontalMovementActivated=true;
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<35>";((bb_libSprite_Sprite)this.bb_item
				.bbm_Last()).bb_horizontalLoop=false;
		}
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<19>";bb_std_lang.popErr();
		return 0;
	}
	/**
	 * Does nothing while an item is already active, so only one item is out at a time. Otherwise
	 * it rolls bb_random.bb_Rnd2 between 1 and count+itemDropChance and truncates the result to
	 * int; a result no greater than the item count selects that item, and anything higher means no
	 * drop. Example: with 3 items and itemDropChance 7, a roll of 2.6 becomes 2 and drops the
	 * second item, while 5.1 becomes 5 and resets to -1.
	 */
	public int bbm_DropItem(int itemDropChance, int posX, int posY, int itemDirection, float itemSpeed) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<41>";if(this.bb_itemDropped==-1){
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<42>";this.bb_itemDropped=(int)bb_random.bb_Rnd2(1.0f,this.bb_item.bbm_Count()+itemDropChance);
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<43>";if(this.bb_itemDropped<=this.bb_item.bbm_Count()){
				bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<44>";int i=1;
				bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<45>";
				bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<45>";
				// Counts from 1 while walking the list until the count matches the chosen index.
				// It then places that sprite at the drop point, shows it and clears
				// bb_autoMovementEnded so that bbm_MoveItem keeps it active.
				bb_list_Enumerator enumerator=this.bb_item.bbm_ObjectEnumerator();
				bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<45>";
				while(enumerator.bbm_HasNext()){
					bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<45>";
					bb_libSprite_Sprite it=(bb_libSprite_Sprite)enumerator.bbm_NextObject();
					bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<46>";if(i==this.bb_itemDropped){
						bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<47>";it.bb_x=posX;
						bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<48>";it.bb_y=posY;
						bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<49>";it.bb_isVisible=true;
						bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<50>";it.bb_speed=itemSpeed;
						bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<51>";it.bb_direction=itemDirection;
						bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<52>";it.bb_autoMovementEnded=0;
						bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<53>";break;
					}
					bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<55>";i+=1;
				}
			}else{
				// Clears the miss so that the next call rolls again.
				bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<58>";this.bb_itemDropped=-1;
			}
		}
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<40>";bb_std_lang.popErr();
		return 0;
	}
	/**
	 * Processes only the active item: it calls bbm_PutSprite2 on it and then tests it against the
	 * hero. A collision adds the item's power to one hero attribute, hides the item and frees the
	 * slot; an item whose automatic movement has ended frees the slot as well. Returns -1 in every
	 * case.
	 */
	public int bbm_MoveItem(bb_hero_ob spriteToColide) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<64>";if(this.bb_itemDropped<=this.bb_item.bbm_Count() && this.bb_itemDropped!=-1){
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<65>";int i=1;
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<66>";
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<66>";
			bb_list_Enumerator enumerator=this.bb_item.bbm_ObjectEnumerator();
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<66>";
			while(enumerator.bbm_HasNext()){
				bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<66>";
				bb_libSprite_Sprite it=(bb_libSprite_Sprite)enumerator.bbm_NextObject();
				bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<67>";if(i==this.bb_itemDropped){
					bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<69>";it.bbm_PutSprite2();
					bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<70>";if(bb_libSprite.bb_spriteCollided(spriteToColide,it)){
						// the item type (status) decides which hero attribute receives the item power
						bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<71>";if(it.bb_status==1){
							bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<73>";spriteToColide.bb_points+=it.bb_power;
						}
						bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<75>";if(it.bb_status==2){
							bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<77>";spriteToColide.bb_speed+=it.bb_power;
						}
						bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<79>";if(it.bb_status==3){
							bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<81>";spriteToColide.bb_power+=it.bb_power;
						}
						bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<83>";if(it.bb_status==4){
							bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<85>";spriteToColide.bb_life+=it.bb_power;
						}
						bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<87>";if(it.bb_status==5){
							bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<89>";spriteToColide.bb_shield+=it.bb_power;
						}
						bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<91>";if(it.bb_status==6){
							bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<93>";spriteToColide.bb_speedUp+=it.bb_power;
						}
						// Clearing the index lets bbm_DropItem roll again. Item types outside 1 to
						// 6 are still hidden and consumed but add nothing to the hero.
						bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<95>";this.bb_itemDropped=-1;
						bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<96>";it.bb_isVisible=false;
					}
					// Also frees the slot when the sprite's movement has finished without a
					// pickup; bb_isVisible is not changed on this path.
					bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<98>";if(it.bb_autoMovementEnded!=0){
						bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<99>";this.bb_itemDropped=-1;
					}
					// Only the active item needs processing, so the loop stops at its position.
					bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<101>";break;
				}
				bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<103>";i+=1;
			}
		}else{
			// Covers an index beyond the current list size as well as -1, turning both into no
			// active item.
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<107>";this.bb_itemDropped=-1;
		}
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libItemControl.monkey<109>";bb_std_lang.popErr();
		return -1;
	}
}
