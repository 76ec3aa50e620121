/*
 * Pairs each instrument with the raw sound of its spoken name and with its voice-clip id list from
 * InstrumentsResourceVoiceSoundsEnum. The constructor stores the list reference returned by
 * getVoicesRawIds, not a new list. getVoiceSoundsIds therefore returns the same ArrayList the
 * voice enum holds, so a caller that changes it changes what every later reader sees.
 */
package com.valrotra.sensorybox.games.instruments;

import java.util.ArrayList;

enum InstrumentsResourceNameSoundsEnum {

    accordion(R.raw.accordion
            ,InstrumentsResourceVoiceSoundsEnum.accordion),
    /**
     * The constant name and the raw file name differ here. Both bango display entries point at
     * this one constant.
     */
    bango_drums(R.raw.bango
            ,InstrumentsResourceVoiceSoundsEnum.bango_drums),
    bassoon(R.raw.bassoon
            ,InstrumentsResourceVoiceSoundsEnum.bassoon),
    cello(R.raw.cello
            ,InstrumentsResourceVoiceSoundsEnum.cello),
    clarinet(R.raw.clarinet
            ,InstrumentsResourceVoiceSoundsEnum.clarinet),
    classic_guitar(R.raw.classic_guitar
            ,InstrumentsResourceVoiceSoundsEnum.classic_guitar),
    conga(R.raw.conga
            ,InstrumentsResourceVoiceSoundsEnum.conga),
    contrabass(R.raw.contrabass
            ,InstrumentsResourceVoiceSoundsEnum.contrabass),
    drums_set(R.raw.drums_set
            ,InstrumentsResourceVoiceSoundsEnum.drums_set),
    electric_guitar(R.raw.electric_guitar
            ,InstrumentsResourceVoiceSoundsEnum.electric_guitar),
    french_horn(R.raw.french_horn
            ,InstrumentsResourceVoiceSoundsEnum.french_horn),
    gong(R.raw.gong
            ,InstrumentsResourceVoiceSoundsEnum.gong),
    grand_piano(R.raw.grand_piano
            ,InstrumentsResourceVoiceSoundsEnum.grand_piano),
    harp(R.raw.harp
            ,InstrumentsResourceVoiceSoundsEnum.harp),
    maraca(R.raw.maraca
            ,InstrumentsResourceVoiceSoundsEnum.maraca),
    oboe(R.raw.oboe
            ,InstrumentsResourceVoiceSoundsEnum.oboe),
    piano(R.raw.piano
            ,InstrumentsResourceVoiceSoundsEnum.piano),
    saxophone(R.raw.saxophone
            ,InstrumentsResourceVoiceSoundsEnum.saxophone),
    snare_drum(R.raw.snare_drum
            ,InstrumentsResourceVoiceSoundsEnum.snare_drum),
    tambourine(R.raw.tambourine
            ,InstrumentsResourceVoiceSoundsEnum.tambourine),
    trumpet(R.raw.trumpet
            ,InstrumentsResourceVoiceSoundsEnum.trumpet),
    violin(R.raw.violin
            ,InstrumentsResourceVoiceSoundsEnum.violin),
    xylophone(R.raw.xylophone
            ,InstrumentsResourceVoiceSoundsEnum.xylophone),
    /**
     * -1 marks the absent name sound. The paired unknown voice entry holds a single -1, so its
     * list is non-empty.
     */
    unknown(-1
            ,InstrumentsResourceVoiceSoundsEnum.unknown);



    //region members
    private int nameSoundRawId;
    /**
     * This is the voice enum's own list object, shared rather than owned.
     */
    private ArrayList<Integer> voiceSoundsIds;
    //endregion

    //region constructor
    InstrumentsResourceNameSoundsEnum(int nameSoundRawId
            ,InstrumentsResourceVoiceSoundsEnum irvse){
        this.nameSoundRawId = nameSoundRawId;
        // Reads the list once at enum initialization; later changes to the voice enum's list show
        // through this field.
        this.voiceSoundsIds = irvse.getVoicesRawIds();
    }
    //endregion

    //region getters
    public int getNameSoundRawId(){  return nameSoundRawId;  }
    /**
     * Returns the stored list itself, so callers should treat it as read-only.
     */
    public ArrayList<Integer> getVoiceSoundsIds() {
        return voiceSoundsIds;
    }
    //endregion

}
