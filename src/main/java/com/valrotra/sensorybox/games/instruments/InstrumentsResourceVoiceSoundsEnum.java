/*
 * Stores each instrument's voice-clip raw ids as an ArrayList, which the constructor builds from
 * an int array. Each instrument constant lists exactly one id, and unknown holds a single -1.
 */
package com.valrotra.sensorybox.games.instruments;

import java.util.ArrayList;

enum InstrumentsResourceVoiceSoundsEnum {

    /**
     * To give an instrument more clips, add ids to its array. Their order carries into the list
     * and on into MainActivity's resource list.
     */
    accordion       (new int[]{R.raw.voice_accordion})
    ,bango_drums   (new int[]{R.raw.voice_bango})
    ,bassoon        (new int[]{R.raw.voice_bassoon})
    ,cello          (new int[]{R.raw.voice_cello})
    ,clarinet       (new int[]{R.raw.voice_clarinet})
    ,classic_guitar (new int[]{R.raw.voice_classic_guitar})
    ,conga          (new int[]{R.raw.voice_conga})
    ,contrabass     (new int[]{R.raw.voice_contrabass})
    ,drums_set      (new int[]{R.raw.voice_drums_set})
    ,electric_guitar(new int[]{R.raw.voice_electric_guitar})
    ,french_horn    (new int[]{R.raw.voice_french_horn})
    ,gong           (new int[]{R.raw.voice_gong})
    ,grand_piano    (new int[]{R.raw.voice_grand_piano})
    ,harp           (new int[]{R.raw.voice_harp})
    ,maraca         (new int[]{R.raw.voice_maraca})
    ,oboe           (new int[]{R.raw.voice_oboe})
    ,piano          (new int[]{R.raw.voice_piano})
    ,saxophone      (new int[]{R.raw.voice_saxophone})
    ,snare_drum     (new int[]{R.raw.voice_snare_drum})
    ,tambourine     (new int[]{R.raw.voice_tambourine})
    ,trumpet        (new int[]{R.raw.voice_trumpet})
    ,violin         (new int[]{R.raw.voice_violin})
    ,xylophone      (new int[]{R.raw.voice_xylophone})

    ,unknown        (new int[]{-1});

    private ArrayList<Integer> voicesRawIds;

    InstrumentsResourceVoiceSoundsEnum(int[] voicesRawIds){
        // The list is pre-sized to the array length and boxes each int in array order, so {a, b}
        // yields [a, b]. An empty array would yield an empty list.
        this.voicesRawIds = new ArrayList<>(voicesRawIds.length);
        for(int rawId : voicesRawIds){
            this.voicesRawIds.add(rawId);
        }
    }

    public ArrayList<Integer> getVoicesRawIds(){
        // Returns the live list and not a copy; InstrumentsResourceNameSoundsEnum keeps this same
        // reference.
        return voicesRawIds;
    }
}
