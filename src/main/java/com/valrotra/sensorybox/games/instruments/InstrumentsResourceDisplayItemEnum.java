/*
 * Ties each instrument to one learn-mode item and one guess-mode item. Both are built from one
 * entry's picture, key string, label string, category, animation, font size and sound entry. The
 * constructor builds the guess item first and passes that same object into the learn item, so both
 * modes read the same sound, picture and label ids. All values are fixed when the enum class
 * initializes, and callers read them only through the two getters. LearnActivity hands all
 * constants to LearnConceptLookup, and MainActivity walks them to fill the guess game's maps.
 */
package com.valrotra.sensorybox.games.instruments;

import com.valrotra.sensorybox.concepts.guess.GuessResourceDisplayItem;
import com.valrotra.sensorybox.concepts.guess.IGuessResourceDisplayItem;
import com.valrotra.sensorybox.concepts.guess.IGuessResourceDisplayItemEnum;
import com.valrotra.sensorybox.concepts.learn.FontSizesEnum;
import com.valrotra.sensorybox.concepts.learn.ILearnResourceDisplayItem;
import com.valrotra.sensorybox.concepts.learn.ILearnResourceDisplayItemEnum;
import com.valrotra.sensorybox.concepts.learn.LearnResourceDisplayItem;
import com.valrotra.sensorybox.concepts.learn.LearnResourceType;

/**
 * Implementing both item-enum interfaces lets one constant set serve the learn screen and the
 * guess game. Adding an instrument here also needs matching entries in
 * InstrumentsResourceNameSoundsEnum and InstrumentsResourceVoiceSoundsEnum.
 */
enum InstrumentsResourceDisplayItemEnum
        implements ILearnResourceDisplayItemEnum, IGuessResourceDisplayItemEnum{


    /**
     * Every entry passes, in this order: drawable id, key string, label string id, category,
     * animation id, sound entry and default font size. The key string becomes the map key in
     * MainActivity, so each entry needs a distinct key.
     */
    accordion(
            R.drawable.accordion
            , "LMI_Accordion"
            , R.string.LMI_Accordion
            , InstrumentsResourceDisplayCategoryEnum.Keyboard
            , R.anim.scale_fade_in_acc_dec
            ,InstrumentsResourceNameSoundsEnum.accordion
            ,FontSizesEnum.Default
    ),
    piano(
            R.drawable.piano
            , "LMI_Piano"
            , R.string.LMI_Piano
            , InstrumentsResourceDisplayCategoryEnum.Keyboard
            , R.anim.scale_fade_in_acc_dec
            ,InstrumentsResourceNameSoundsEnum.piano
            ,FontSizesEnum.Default
    ),
    grand_piano(
            R.drawable.grand_piano
            , "LMI_GrandPiano"
            , R.string.LMI_GrandPiano
            , InstrumentsResourceDisplayCategoryEnum.Keyboard
            , R.anim.scale_fade_in_acc_dec
            ,InstrumentsResourceNameSoundsEnum.grand_piano
            ,FontSizesEnum.Default
    ),
    /**
     * bango shares its drawable, label and sound entry with bango_drums, and only the key string
     * differs. MainActivity therefore makes a separate map entry for each key and adds their sound
     * ids to its resource list twice.
     */
    bango(
            R.drawable.bango_drums
            , "LMI_Bango"
            , R.string.LMI_BangoDrums
            , InstrumentsResourceDisplayCategoryEnum.Percussion
            , R.anim.scale_fade_in_acc_dec
            ,InstrumentsResourceNameSoundsEnum.bango_drums
            ,FontSizesEnum.Default
    ),
    bango_drums(
            R.drawable.bango_drums
            , "LMI_BangoDrums"
            , R.string.LMI_BangoDrums
            , InstrumentsResourceDisplayCategoryEnum.Percussion
            , R.anim.scale_fade_in_acc_dec
            ,InstrumentsResourceNameSoundsEnum.bango_drums
            ,FontSizesEnum.Default
    ),
    conga(
            R.drawable.conga
            , "LMI_Conga"
            , R.string.LMI_Conga
            , InstrumentsResourceDisplayCategoryEnum.Percussion
            , R.anim.scale_fade_in_acc_dec
            ,InstrumentsResourceNameSoundsEnum.conga
            ,FontSizesEnum.Default
    ),
    maraca(
            R.drawable.maraca
            , "LMI_Maraca"
            , R.string.LMI_Maraca
            , InstrumentsResourceDisplayCategoryEnum.Percussion
            , R.anim.scale_fade_in_acc_dec
            ,InstrumentsResourceNameSoundsEnum.maraca
            ,FontSizesEnum.Default
    ),
    xylophone(
            R.drawable.xylophone
            , "LMI_Xylophone"
            , R.string.LMI_Xylophone
            , InstrumentsResourceDisplayCategoryEnum.Percussion
            , R.anim.scale_fade_in_acc_dec
            ,InstrumentsResourceNameSoundsEnum.xylophone
            ,FontSizesEnum.Default
    ),
    tambourine(
            R.drawable.tambourine
            , "LMI_Tambourine"
            , R.string.LMI_Tambourine
            , InstrumentsResourceDisplayCategoryEnum.Percussion
            , R.anim.scale_fade_in_acc_dec
            ,InstrumentsResourceNameSoundsEnum.tambourine
            ,FontSizesEnum.Default
    ),
    drums_set(
            R.drawable.drums_set
            , "LMI_DrumsSet"
            , R.string.LMI_DrumsSet
            , InstrumentsResourceDisplayCategoryEnum.Percussion
            , R.anim.scale_fade_in_acc_dec
            ,InstrumentsResourceNameSoundsEnum.drums_set
            ,FontSizesEnum.Default
    ),
    snare_drum(
            R.drawable.snare_drum
            , "LMI_SnareDrum"
            , R.string.LMI_SnareDrum
            , InstrumentsResourceDisplayCategoryEnum.Percussion
            , R.anim.scale_fade_in_acc_dec
            ,InstrumentsResourceNameSoundsEnum.snare_drum
            ,FontSizesEnum.Default
    ),
    gong(
            R.drawable.gong
            , "LMI_Gong"
            , R.string.LMI_Gong
            , InstrumentsResourceDisplayCategoryEnum.Percussion
            , R.anim.scale_fade_in_acc_dec
            ,InstrumentsResourceNameSoundsEnum.gong
            ,FontSizesEnum.Default
    ),

    /**
     * Entries are grouped by category only for reading; the category argument alone decides
     * grouping, not position in the list.
     */
    french_horn(
            R.drawable.french_horn
            , "LMI_FrenchHorn"
            , R.string.LMI_FrenchHorn
            , InstrumentsResourceDisplayCategoryEnum.Brass
            , R.anim.scale_fade_in_acc_dec
            ,InstrumentsResourceNameSoundsEnum.french_horn
            ,FontSizesEnum.Default
    ),
    trumpet(
            R.drawable.trumpet
            , "LMI_Trumpet"
            , R.string.LMI_Trumpet
            , InstrumentsResourceDisplayCategoryEnum.Brass
            , R.anim.scale_fade_in_acc_dec
            ,InstrumentsResourceNameSoundsEnum.trumpet
            ,FontSizesEnum.Default
    ),

    /**
     * The category constant is used under its name as it stands in
     * InstrumentsResourceDisplayCategoryEnum.
     */
    bassoon(
            R.drawable.bassoon
            , "LMI_Bassoon"
            , R.string.LMI_Bassoon
            , InstrumentsResourceDisplayCategoryEnum.Windwood
            , R.anim.scale_fade_in_acc_dec
            ,InstrumentsResourceNameSoundsEnum.bassoon
            ,FontSizesEnum.Default
    ),
    clarinet(
            R.drawable.clarinet
            , "LMI_Clarinet"
            , R.string.LMI_Clarinet
            , InstrumentsResourceDisplayCategoryEnum.Windwood
            , R.anim.scale_fade_in_acc_dec
            ,InstrumentsResourceNameSoundsEnum.clarinet
            ,FontSizesEnum.Default
    ),
    oboe(
            R.drawable.oboe
            , "LMI_Oboe"
            , R.string.LMI_Oboe
            , InstrumentsResourceDisplayCategoryEnum.Windwood
            , R.anim.scale_fade_in_acc_dec
            ,InstrumentsResourceNameSoundsEnum.oboe
            ,FontSizesEnum.Default
    ),
    saxophone(
            R.drawable.saxophone
            , "LMI_Saxophone"
            , R.string.LMI_Saxophone
            , InstrumentsResourceDisplayCategoryEnum.Windwood
            , R.anim.scale_fade_in_acc_dec
            ,InstrumentsResourceNameSoundsEnum.saxophone
            ,FontSizesEnum.Default
    ),

    violin(
            R.drawable.violin
            , "LMI_Violin"
            , R.string.LMI_Violin
            , InstrumentsResourceDisplayCategoryEnum.String
            , R.anim.scale_fade_in_acc_dec
            ,InstrumentsResourceNameSoundsEnum.violin
            ,FontSizesEnum.Default
    ),
    cello(
            R.drawable.cello
            , "LMI_Cello"
            , R.string.LMI_Cello
            , InstrumentsResourceDisplayCategoryEnum.String
            , R.anim.scale_fade_in_acc_dec
            ,InstrumentsResourceNameSoundsEnum.cello
            ,FontSizesEnum.Default
    ),

    contrabass(
            R.drawable.contrabass
            , "LMI_Contrabass"
            , R.string.LMI_Contrabass
            , InstrumentsResourceDisplayCategoryEnum.String
            , R.anim.scale_fade_in_acc_dec
            ,InstrumentsResourceNameSoundsEnum.contrabass
            ,FontSizesEnum.Default
    ),

    classic_guitar(
            R.drawable.classic_guitar
            , "LMI_ClassicGuitar"
            , R.string.LMI_ClassicGuitar
            , InstrumentsResourceDisplayCategoryEnum.String
            , R.anim.scale_fade_in_acc_dec
            ,InstrumentsResourceNameSoundsEnum.classic_guitar
            ,FontSizesEnum.Default
    ),

    electric_guitar(
            R.drawable.electric_guitar
            , "LMI_ElectricGuitar"
            , R.string.LMI_ElectricGuitar
            , InstrumentsResourceDisplayCategoryEnum.String
            , R.anim.scale_fade_in_acc_dec
            ,InstrumentsResourceNameSoundsEnum.electric_guitar
            ,FontSizesEnum.Default
    ),

    harp(
            R.drawable.harp
            , "LMI_Harp"
            , R.string.LMI_Harp
            , InstrumentsResourceDisplayCategoryEnum.String
            , R.anim.scale_fade_in_acc_dec
            ,InstrumentsResourceNameSoundsEnum.harp
            ,FontSizesEnum.Default
    ),



    /**
     * This is the fallback entry: drawable -1, empty key string, and a sound entry whose name and
     * voice ids are -1. LearnActivity passes it to LearnConceptLookup as the default item.
     */
    unknown(
            -1
            , ""
            , R.string.unknown
            , InstrumentsResourceDisplayCategoryEnum.Unknown
            ,R.anim.scale_fade_in_acc_dec
            ,InstrumentsResourceNameSoundsEnum.unknown
            ,FontSizesEnum.Default

    );

    /**
     * Built once in the constructor and never reassigned, so each getter call returns the same
     * instance.
     */
    private  final ILearnResourceDisplayItem learnResourceDisplayItem;
    /**
     * This object is also the first argument of the learn item, so both getters expose one shared
     * guess item.
     */
    private GuessResourceDisplayItem guessResourceDisplayItem;
    /**
     * AnimationResId and defaultFontSize reach only the learn item. The category also reaches only
     * the learn item, converted through getLearnResourceDisplayCategory.
     */
    InstrumentsResourceDisplayItemEnum(int resId, String keyIdString, int displayTextResId
            , InstrumentsResourceDisplayCategoryEnum displayCategory
            , int AnimationResId
            , InstrumentsResourceNameSoundsEnum instrumentsResourceValues
            , FontSizesEnum defaultFontSize){

        //region set GuessResourceDisplayItem
        guessResourceDisplayItem = new GuessResourceDisplayItem(
                instrumentsResourceValues.getNameSoundRawId()
                ,keyIdString
                ,instrumentsResourceValues.getVoiceSoundsIds()
                ,resId
                ,displayTextResId);
        //endregion


        this.learnResourceDisplayItem = new LearnResourceDisplayItem(
                guessResourceDisplayItem
                , LearnResourceType.Instrument
                , keyIdString
                , AnimationResId
                , instrumentsResourceValues.getNameSoundRawId()
                , resId
                , displayTextResId
                , defaultFontSize
                , displayCategory.getLearnResourceDisplayCategory()
                ,"" );
    }

    @Override
    public ILearnResourceDisplayItem getLearnResourceDisplayItem(){
        // Returns the item built in the constructor; nothing is created per call.
        return this.learnResourceDisplayItem;
    }

    @Override
    public IGuessResourceDisplayItem getGuessResourceDisplayItem() {
        // MainActivity casts this result to GuessResourceDisplayItem. The cast holds because the
        // constructor always stores that concrete type.
        return this.guessResourceDisplayItem;
    }
}
